/*
 * Part of the stand-in backend (see StubServer): the paths of discover tab: courses, news, regulations, articles, complaints, links (issue 8).
 */
package stubserver;

class Discover {
    static void register(final StubServer s) {
    }
}
