/*
 * Lists four OAuth flow kinds as enum constants.
 */
package org.telnedex.symphony.authenticator.invoker.auth;

public enum OAuthFlow {
    /**
     * valueOf matches these lower camel case names exactly, case included.
     */
    accessCode, implicit, password, application
}
