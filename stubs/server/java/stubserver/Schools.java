/*
 * Part of the stand-in backend (see StubServer): the paths of schools tab, school detail and its pages, map (issue 6).
 */
package stubserver;

class Schools {
    static void register(final StubServer s) {
    }
}
