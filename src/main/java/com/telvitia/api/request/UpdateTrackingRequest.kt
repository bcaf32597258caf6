/*
 * Carries two mutable flags, isUpdate and remindLater, as one request value.
 */
package com.telvitia.api.request

class UpdateTrackingRequest(
    var isUpdate:Boolean,
    var remindLater:Boolean)
