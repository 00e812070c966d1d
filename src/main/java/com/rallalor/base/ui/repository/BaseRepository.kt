package com.rallalor.base.ui.repository

/**
 * Common supertype of the modules' repositories. A repository only calls its Retrofit service and
 * hands back the BaseResponse; the success test and the common error handling are done by the
 * view model's request helpers (initiateRequestWithReceivedSuccess and the State error handling).
 */
abstract class BaseRepository
