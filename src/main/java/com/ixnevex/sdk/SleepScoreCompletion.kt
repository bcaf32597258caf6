/*
 * Result wrapper for SDK callbacks: Success always carries data and a null error, while Failure
 * always carries an error and optionally some data.
 */
package com.ixnevex.sdk

import com.ixnevex.sdk.data.enums.SleepScoreError

sealed class SleepScoreCompletion<out T>( val data: T? = null, val error: SleepScoreError? = null )
{
    class Success<out T>( data: T ) : SleepScoreCompletion<T>( data )
    class Failure<out T>( error: SleepScoreError, data: T? = null ) : SleepScoreCompletion<T>( data, error )
}
