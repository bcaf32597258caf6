/*
 * Stand-in for the ID.me WebVerify library's scope type (me.id.webverifylib, not served by any
 * registry): a verification scope names itself through getScopeId.
 */
package me.id.webverifylib.listener;

public interface IDmeScope {
    String getScopeId();
}
