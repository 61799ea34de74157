/*
 * Builds one flat row list from the launching intent and shows it with QueryResultAdapter.
 * onCreate reads the optional "data" item list and "sections" list, appends each section as a type
 * 0 heading row followed by that section's items, and hands the combined list to the adapter. Item
 * and Section are Parcelable so a caller can pass them as intent extras; Section writes its items
 * as a typed list that its reading constructor rebuilds with Item.CREATOR. VH1, VH2 and VH3 hold
 * the views for the three row types.
 */
package org.zalvirel.jyzx.main;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;

import org.zalvirel.jyzx.R;

/**
 * Shows a credit query result built by QueryActivity: either one flat item list (extra "data",
 * an organisation) or one section per teacher (extra "sections"), each section headed by its
 * title.
 */
public class QueryResultActivity extends AppCompatActivity {

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionbarView = getSupportActionBar().getCustomView();
        actionbarView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) actionbarView.findViewById(R.id.title)).setText("查询结果");

        // Injection needs activity_list set above, and recyclerView is used on the next line.
        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // getParcelableArrayListExtra returns null for an absent extra, so either list may be null
        // here.
        ArrayList<Item> items = getIntent().getParcelableArrayListExtra("data");
        ArrayList<Section> sections = getIntent().getParcelableArrayListExtra("sections");
        // A missing item list becomes empty so that section rows can be appended to it; if both
        // extras are given, sections follow the plain items.
        if (items == null) {
            items = new ArrayList<>();
        }
        // Sections are shown one after another, each under a heading row with its title.
        if (sections != null) {
            for (Section section : sections) {
                // The heading row is type 0 with an empty value; for example, two sections of 3
                // items each, with no "data" extra, yield 8 rows: heading, 3 items, heading, 3
                // items.
                items.add(new Item(0, section.title, ""));
                // A section whose item list is null contributes only its heading.
                if (section.items != null) {
                    items.addAll(section.items);
                }
            }
        }
        // The toast fires only when no rows result at all; the adapter is still set, so the list
        // stays blank.
        if (items.isEmpty()) {
            Toast.makeText(this, "没有查询到相关信息", Toast.LENGTH_SHORT).show();
        }
        recyclerView.setAdapter(new QueryResultAdapter(this, this, items));
    }

    /**
     * One result row. type 0 is a heading, 1 a label with its value, 2 a free-text row; value is
     * only shown for type 1.
     */
    public static class Item implements Parcelable {
        public int type;
        public String label;
        public String value;

        public Item(int type, String label, String value) {
            this.type = type;
            this.label = label;
            this.value = value;
        }

        /**
         * Reads type, label and value in the same order writeToParcel writes them; changing one
         * order without the other would mix up the fields.
         */
        protected Item(Parcel in) {
            type = in.readInt();
            label = in.readString();
            value = in.readString();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(label);
            dest.writeString(value);
        }

        /**
         * getParcelableArrayListExtra and createTypedArrayList use this CREATOR to rebuild Items
         * from a Parcel.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    /**
     * A titled group of rows, e.g. one teacher; the title is shown as a heading above its items.
     */
    public static class Section implements Parcelable {
        public String title;
        public ArrayList<Item> items;

        public Section(String title, ArrayList<Item> items) {
            this.title = title;
            this.items = items;
        }

        protected Section(Parcel in) {
            title = in.readString();
            // The list is read with Item.CREATOR to match writeTypedList below; a null list
            // written there reads back as null, which onCreate tolerates.
            items = in.createTypedArrayList(Item.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeTypedList(items);
        }

        /**
         * Used when the "sections" extra is read back in onCreate.
         */
        public static final Creator<Section> CREATOR = new Creator<Section>() {
            @Override
            public Section createFromParcel(Parcel in) {
                return new Section(in);
            }

            @Override
            public Section[] newArray(int size) {
                return new Section[size];
            }
        };
    }

    /**
     * Heading row (layout_query_result_1).
     */
    static class VH1 extends RecyclerView.ViewHolder {
        @InjectView(R.id.title)
        TextView titleView;

        public VH1(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Label and value row (layout_query_result_2).
     */
    static class VH2 extends RecyclerView.ViewHolder {
        @InjectView(R.id.type)
        TextView typeView;
        @InjectView(R.id.value)
        TextView valueView;

        public VH2(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Free-text row (layout_query_result_3).
     */
    static class VH3 extends RecyclerView.ViewHolder {
        @InjectView(R.id.title)
        TextView titleView;

        public VH3(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
