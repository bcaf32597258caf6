/*
 * Pairs each environment with the domain segment held in environmentDomainUrl.
 */
package com.ixnevex.sdk.data.enums

enum class SleepScoreEnvironmentType(val environmentDomainUrl: String) {
    DEVELOP("dev-api"),
    SANDBOX("qa-api-saas"),
    PRODUCTION("api-saas")
}
