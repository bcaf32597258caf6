/*
 * Turns a program list response into a UI model with one row model per response row, in the same
 * order. mapFrom walks the rows and gives each one the active-program response only when that
 * response's id, converted to a string, equals the row id. The user id and the billing SKU list go
 * to every row unchanged. mapProgramRow then copies the row's fields and looks up the row's SKU
 * details by its slug.
 */
package com.telvitia.ui.programs.mapper

import com.android.billingclient.api.SkuDetails
import com.telvitia.api.reponse.ActiveProgramResponse
import com.telvitia.api.reponse.ProgramResponse
import com.telvitia.api.reponse.ProgramRowResponse
import com.telvitia.api.reponse.toUiModel
import com.telvitia.ui.programs.uimodel.ProgramRowUiModel
import com.telvitia.ui.programs.uimodel.ProgramsUiModel

class ProgramsResponseToProgramsUiModel : ProgramsResponseToProgramsUiModelMapper {

    override fun mapFrom(
        from: ProgramResponse,
        activeProgramResponse: ActiveProgramResponse?,
        userIdActive: String?,
        skuDetailsList: List<SkuDetails>?
    ): ProgramsUiModel {
        val listOfProgram = from.rows.map { row ->
            mapProgramRow(
                row,
                activeProgramResponse?.takeIf { it.id.toString() == row.id },
                userIdActive,
                skuDetailsList,
            )
        }
        return ProgramsUiModel(listOfProgram)
    }

    /**
     * Copies the row fields one to one; activeProgram and squareArt are converted with toUiModel
     * only when present and are otherwise null.
     */
    private fun mapProgramRow(
        programRowResponse: ProgramRowResponse,
        activeProgramResponse: ActiveProgramResponse?,
        userIdActive: String?,
        skuDetailsList: List<SkuDetails>? = null,
    ): ProgramRowUiModel = ProgramRowUiModel(
        id = programRowResponse.id,
        description = programRowResponse.description,
        hasCurrentOrPastStartStarted = programRowResponse.hasCurrentOrPastStartStarted,
        hasPastPurchase = programRowResponse.hasPastPurchase,
        hidden = programRowResponse.hidden,
        isIncludedInCurrentUserTier = programRowResponse.isIncludedInCurrentUserTier,
        title = programRowResponse.title,
        type = programRowResponse.type,
        archived = programRowResponse.archived,
        activeProgramUiModel = activeProgramResponse?.toUiModel(),
        userIdActive = userIdActive,
        skuDetails = skuDetailsList?.firstOrNull {
            // Takes the first SKU whose sku equals the slug, and a null list or no match leaves
            // skuDetails null.
            it.sku == programRowResponse.slug
        },
        slug = programRowResponse.slug,
        squareArt = programRowResponse.squareArt?.toUiModel(),
    )
}
