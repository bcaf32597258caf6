/*
 * Declares an empty class with no members or behaviour.
 */
package com.telvitia.domain.repository

class NotificationRepository
