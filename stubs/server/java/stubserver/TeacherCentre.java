/*
 * Part of the stand-in backend (see StubServer): the paths of teacher centre (issue 11).
 */
package stubserver;

class TeacherCentre {
    static void register(final StubServer s) {
    }
}
