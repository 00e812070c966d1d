/*
 * Singleton repository for the plaza feature; it keeps the injected API service and adds no
 * methods of its own beyond its base class.
 */
package com.rallalor.business.maintab.main.tab.plaza.api

import com.rallalor.base.ui.repository.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlazaRepository @Inject constructor(
        private val mApi: PlazaApiService
) : BaseRepository()
