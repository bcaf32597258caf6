/*
 * Callback contract through which the SDK reports the outcome of a token request.
 */
package com.ixnevex.sdk

interface SleepScoreSDKProtocol
{
    fun sleepScoreTokenRequestHandler( result : SleepScoreCompletion<Unit> ) : Unit
}
