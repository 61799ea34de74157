/*
 * Part of the stand-in backend (see StubServer): the paths of home, city, search, credit query, lesson detail, enrolling (issue 5).
 */
package stubserver;

class Home {
    static void register(final StubServer s) {
    }
}
