/*
 * Part of the stand-in backend (see StubServer): the paths of organisation centre, courses and sign-ups (issue 9).
 */
package stubserver;

class OrgCentre {
    static void register(final StubServer s) {
    }
}
