/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.telvitia.domain.repository

class FavoriteRepository
