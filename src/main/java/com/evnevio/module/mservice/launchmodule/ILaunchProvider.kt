/*
 * Service interface with no members beyond those inherited from IProvider.
 */
package com.evnevio.module.mservice.launchmodule

import com.alibaba.android.arouter.facade.template.IProvider

interface ILaunchProvider : IProvider {
}
