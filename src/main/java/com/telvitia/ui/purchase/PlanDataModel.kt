/*
 * Mutable plan description: title, benefit lines, subscription flag, and price held as a string.
 */
package com.telvitia.ui.purchase

import java.util.ArrayList

data class PlanDataModel (
    var planTitle: String,
    var planBenefits: ArrayList<String>,
    var isSubscribed: Boolean,
    var price: String,
)
