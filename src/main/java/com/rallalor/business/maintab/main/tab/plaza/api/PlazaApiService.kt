/*
 * Empty interface that declares no endpoints or methods to call.
 */
package com.rallalor.business.maintab.main.tab.plaza.api

interface PlazaApiService
