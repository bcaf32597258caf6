/*
 * Stand-in for Google Pay's PaymentsClient (play-services-wallet, not served by any registry).
 * The app only declares a field of this type and never calls it.
 */
package com.google.android.gms.wallet;

public class PaymentsClient {
}
