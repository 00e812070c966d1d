/*
 * Returns the first role in a list whose roleCode equals the given code, or null.
 */
@file:JvmName("AvailableRolesResponseKt")

package com.rallalor.business.bcommon.entity

fun List<BusinessRole>.findRoleByRoleCode(rCode: String): BusinessRole? {
    return this.find { it.roleCode == rCode }
}
