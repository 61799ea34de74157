/*
 * Stand-in for xUtils 2's RequestParams (xUtils 2 is not served by any registry): the form
 * fields and files of a request, in the order added (a name may repeat). HttpUtils sends them as
 * one multipart/form-data body: each string as a plain form field, each file as a part with its
 * file name and a content type guessed from its extension.
 */
package com.lidroid.xutils.http;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RequestParams {
    private static final class Part {
        final String name;
        final String value;
        final File file;

        Part(String name, String value, File file) {
            this.name = name;
            this.value = value;
            this.file = file;
        }
    }

    private final List<Part> parts = new ArrayList<>();

    public RequestParams() {
    }

    /** A null value is sent as an empty field. */
    public void addBodyParameter(String name, String value) {
        parts.add(new Part(name, value == null ? "" : value, null));
    }

    /** The file is read when the request is sent; a missing file fails the request. */
    public void addBodyParameter(String name, File file) {
        if (file == null) {
            throw new IllegalArgumentException("file for '" + name + "' is null");
        }
        parts.add(new Part(name, null, file));
    }

    /**
     * Plumbing for HttpUtils (not called by the app): the multipart/form-data body, or an empty
     * body when there are no parameters (a multipart body needs at least one part).
     */
    public RequestBody toMultipartBody() {
        if (parts.isEmpty()) {
            return RequestBody.create(null, new byte[0]);
        }
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Part part : parts) {
            if (part.file == null) {
                builder.addFormDataPart(part.name, part.value);
            } else {
                MediaType type = MediaType.parse(contentTypeOf(part.file.getName()));
                builder.addFormDataPart(part.name, part.file.getName(), RequestBody.create(type, part.file));
            }
        }
        return builder.build();
    }

    static String contentTypeOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            case "txt":
                return "text/plain";
            case "json":
                return "application/json";
            case "pdf":
                return "application/pdf";
            default:
                String guessed = URLConnection.guessContentTypeFromName(fileName);
                return guessed != null ? guessed : "application/octet-stream";
        }
    }
}
