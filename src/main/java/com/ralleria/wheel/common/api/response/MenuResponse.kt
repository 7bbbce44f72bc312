/*
 * Menu reply whose one JSON key carries a MenuObj, which lists the entries.
 */
package com.ralleria.wheel.common.api.response

import com.google.gson.annotations.SerializedName

class MenuResponse(@SerializedName("tblt_emp_menu") val menuResponse: MenuObj)
