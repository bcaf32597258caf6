/*
 * Contract for building the programs UI model from a program response, the optional active
 * program, the active user id and the optional billing SKU details.
 */
package com.telvitia.ui.programs.mapper

import com.android.billingclient.api.SkuDetails
import com.telvitia.api.reponse.ActiveProgramResponse
import com.telvitia.api.reponse.ProgramResponse
import com.telvitia.ui.programs.uimodel.ProgramsUiModel

interface ProgramsResponseToProgramsUiModelMapper {
    fun mapFrom(
        from: ProgramResponse,
        activeProgramResponse: ActiveProgramResponse?,
        userIdActive: String?,
        skuDetailsList: List<SkuDetails>?
    ): ProgramsUiModel
}
