/*
 * Copies every field of an IntentionResponse one-to-one into an IntentionUiModel. It does no
 * conversion, adds no defaults and checks nothing for null.
 */
package com.telvitia.ui.intentions.mappper

import com.telvitia.api.reponse.IntentionResponse
import com.telvitia.ui.intentions.uimodel.IntentionUiModel
import com.telvitia.utils.Mapper

class IntentionResponseToIntentionUiModelMapper : Mapper<IntentionResponse, IntentionUiModel> {
    override fun mapFrom(from: IntentionResponse): IntentionUiModel {
        // Arguments are passed by name, so their order here need not follow the constructor order
        // of IntentionUiModel.
        return IntentionUiModel(
            id = from.id,
            text = from.text,
            orderInList = from.orderInList,
            sentAt = from.sentAt,
            favoritedAt = from.favoritedAt,
            createdAt = from.createdAt,
            isFavorited = from.isFavorited,
            timeZone = from.timeZone,
            detailedDescription = from.detailedDescription,
            is_checked = from.is_checked
        )
    }
}
