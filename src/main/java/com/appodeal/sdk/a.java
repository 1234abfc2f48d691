/*
 * Holds one fixed Date constant, built from a millisecond epoch value.
 */
package com.appodeal.sdk;

import java.util.Date;

public final class a {

    public static final Date a = new Date(1611047226523L);

}
