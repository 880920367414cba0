/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.raldarel.kds.utils

class ItemCommonUtil {
}
