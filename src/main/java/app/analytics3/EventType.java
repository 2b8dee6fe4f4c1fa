/*
 * Two constants, each holding a string that toString() returns in place of the constant name, so
 * INVITATION_ACCEPTED prints as "invitationAccept".
 */
package app.analytics3;

public enum EventType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String value;

    EventType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
