package com.dalsavia.fastjetpack.model

import java.io.Serializable

/**
 * An id and its display name (a picked filter option).
 */
data class IdName(val id: String = "", val name: String = "") : Serializable
