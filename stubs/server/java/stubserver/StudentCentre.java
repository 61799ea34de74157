/*
 * Part of the stand-in backend (see StubServer): the paths of student centre (issue 12).
 */
package stubserver;

class StudentCentre {
    static void register(final StubServer s) {
    }
}
