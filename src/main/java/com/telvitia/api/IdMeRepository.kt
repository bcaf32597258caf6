/*
 * Holds one IDMEApi proxy, built once when the repository is created.
 */
package com.telvitia.api

class IdMeRepository {

    var api:IDMEApi = IdMeApiClient().getApi()
}
