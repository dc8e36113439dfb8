/*
 * Builds the user tab fragment, choosing the agent screen or the publisher's mine screen from the
 * last saved permission, with the MineView callback passed in.
 */
package com.melbedor.proxyer.user.view

import android.os.Bundle
import com.melbedor.base.BaseFragment
import com.melbedor.monitor.common.PermissionPrefs
import com.melbedor.monitor.publisher.contract.MineView
import com.melbedor.monitor.publisher.view.PublisherFragmentFactory
import com.melbedor.proxyer.user.view.fragment.AgentFragment

fun createAgentFragment(cbLocal: MineView): AgentFragment =
        AgentFragment().apply {
            setMineView(cbLocal)
            arguments = Bundle()
        }

fun createUserFragment(cbLocal: MineView): BaseFragment {
    // Only the exact string "agent" selects the agent fragment; any other value, null included,
    // falls back to the publisher one.
    val isAgent = "agent" == PermissionPrefs.getInstance().lastPermission
    val fragment: BaseFragment = if (isAgent) createAgentFragment(cbLocal)
    else PublisherFragmentFactory.newMineFragment(cbLocal)
    fragment.arguments = Bundle()
    return fragment
}
