package org.telnedex.symphony.pod.model;

/**
 * The user to add to, remove from, promote or demote in a room.
 */
public class UserId {
    private Long id;

    /**
     * @return the user's id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * @param id the user's id
     */
    public void setId(final Long id) {
        this.id = id;
    }
}
