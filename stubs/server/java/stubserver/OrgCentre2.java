/*
 * Part of the stand-in backend (see StubServer): the paths of organisation centre, teachers, jobs, integrity, certification, profile (issue 10).
 */
package stubserver;

class OrgCentre2 {
    static void register(final StubServer s) {
    }
}
