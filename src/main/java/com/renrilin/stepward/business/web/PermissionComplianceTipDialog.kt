/*
 * Dialog fragment type with no behavior beyond DialogFragment's own.
 */
package com.renrilin.stepward.business.web

import androidx.fragment.app.DialogFragment

class PermissionComplianceTipDialog : DialogFragment()
