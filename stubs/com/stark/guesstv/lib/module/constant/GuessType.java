/*
 * Stand-in for the guess-TV library's GuessType (not served here).
 */
package com.stark.guesstv.lib.module.constant;

public enum GuessType {
    TV, ACTOR
}
