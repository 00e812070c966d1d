/*
 * A plain JUnit test, without Robolectric, of UserRoleManager's view of the unlocked roles and of
 * the role key names. Each updateUnlockRole call sets the whole state again, so the second call in
 * the first test has to undo the CRM state set by the first.
 */
package com.rallalor.business.bcommon.user

import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.entity.BusinessRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The role gate's view of the unlocked roles. */
class UserRoleManagerTest {

    @Test
    fun unlockedRolesDecideCrmAndUnlockState() {
        // Source 2 with a jump URL and no roles is a CRM user with nothing unlocked.
        UserRoleManager.updateUnlockRole(AvailableRolesResponse(2, "https://h5/clue", emptyList()))
        assertTrue(UserRoleManager.isCrmRole())
        assertFalse(UserRoleManager.isUnlockRole())
        assertEquals("https://h5/clue", UserRoleManager.getProviderJumpUrl())

        // Source 1 with one PROMOTER role reverses both flags and replaces the source.
        UserRoleManager.updateUnlockRole(
            AvailableRolesResponse(1, null, listOf(BusinessRole("PROMOTER", "推广达人", "2025-01-01")))
        )
        assertFalse(UserRoleManager.isCrmRole())
        assertTrue(UserRoleManager.isUnlockRole())
        assertEquals(1, UserRoleManager.getUserSource())
    }

    @Test
    fun roleKeysHaveChineseNames() {
        assertEquals("推广达人", UserRoleManager.getRoleNameFromKey("PROMOTER"))
        assertEquals("达人经纪人", UserRoleManager.getRoleNameFromKey("PROMOTER_AGENT"))
        // A null key gives an empty string rather than an exception.
        assertEquals("", UserRoleManager.getRoleNameFromKey(null))
    }
}
