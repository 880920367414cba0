/*
 * Holds the permission names carried by a permission event.
 */
package com.raldarel.kds.event

class PermissionEvent(var permissions: Array<String>)
