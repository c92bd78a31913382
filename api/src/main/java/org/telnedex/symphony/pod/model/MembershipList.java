package org.telnedex.symphony.pod.model;

import java.util.ArrayList;

/**
 * The members of a room, read from the JSON array the pod returns.
 */
public class MembershipList extends ArrayList<MemberInfo> {
    /**
     * A named subclass keeps MemberInfo as the element type when the JSON is read.
     */
    private static final long serialVersionUID = 1L;
}
