/*
 * Part of the stand-in backend (see StubServer): the paths of push (issue 13).
 */
package stubserver;

class Push {
    static void register(final StubServer s) {
    }
}
