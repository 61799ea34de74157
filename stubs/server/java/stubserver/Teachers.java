/*
 * Part of the stand-in backend (see StubServer): the paths of teachers tab, teacher detail and pages (issue 7).
 */
package stubserver;

class Teachers {
    static void register(final StubServer s) {
    }
}
