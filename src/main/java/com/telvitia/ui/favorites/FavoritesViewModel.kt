/*
 * Empty ViewModel for the favorites screen; it holds no state or logic.
 */
package com.telvitia.ui.favorites

import androidx.lifecycle.ViewModel

class FavoritesViewModel : ViewModel() {
}
