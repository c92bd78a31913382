package org.telnedex.symphony.pod.model;

/**
 * One member of a room.
 */
public class MemberInfo {
    private Long id;
    /**
     * Null where the JSON has no owner field; unboxing it, as the tests and example do, then
     * throws NullPointerException.
     */
    private Boolean owner;

    /**
     * @return the member's user id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * @param id the member's user id
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * @return whether the member is an owner of the room
     */
    public Boolean getOwner() {
        return this.owner;
    }

    /**
     * @param owner whether the member is an owner of the room
     */
    public void setOwner(final Boolean owner) {
        this.owner = owner;
    }
}
