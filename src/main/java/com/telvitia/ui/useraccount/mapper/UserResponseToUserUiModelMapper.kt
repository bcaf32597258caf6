/*
 * Turns a network UserResponse into the UserUiModel used by the account screen, filling defaults
 * for optional fields. The arguments are positional, so their order must match the UserUiModel
 * constructor. Swapping neighbours of the same type, such as the limit pairs, would still compile
 * but place the values wrongly.
 */
package com.telvitia.ui.useraccount.mapper

import com.telvitia.api.reponse.UserResponse
import com.telvitia.ui.useraccount.uimodel.UserUiModel
import com.telvitia.utils.Mapper
import com.telvitia.utils.orFalse

class UserResponseToUserUiModelMapper: Mapper<UserResponse, UserUiModel> {
    override fun mapFrom(from: UserResponse): UserUiModel {
        with(from) {
            // Comparing newsLetter and trackingOptIn with true maps null to false. A missing
            // loginCount becomes 0, and fields passed without a default keep their nullability.
            return UserUiModel(
                email,
                firstName,
                fullName,
                name,
                id,
                countryCode,
                lastName,
                phoneNumber,
                timezone,
                affirmationProgramNotificationSchedule.orEmpty(),
                mindfulIntentionAfternoonNotificationSchedule.orEmpty(),
                mindfulIntentionMorningNotificationSchedule.orEmpty(),
                phoneOptIn.orFalse(),
                pushOptIn.orFalse(),
                pushOptMindful.orFalse(),
                pushOptHealth.orFalse(),
                showStats.orFalse(),
                newsLetter == true,
                trackingOptIn == true,
                upperHrLimit,
                lowerHrLimit,
                upperHrVLimit,
                lowerHrVLimit,
                upperSlipLimit,
                lowerSlipLimit,
                loginCount ?: 0
            )
        }
    }
}
