/*
 * Data holder pairing a list of Frequency with a list of Program.
 */
package com.telvitia.api.reponse

data class BiometricResponse(
    val frequencies: ArrayList<Frequency>,
    val programs: ArrayList<Program>
)
