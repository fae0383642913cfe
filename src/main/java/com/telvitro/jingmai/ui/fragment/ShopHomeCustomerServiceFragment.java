/*
 * Declares a BaseFragment subclass that adds no members of its own.
 */
package com.telvitro.jingmai.ui.fragment;

import com.telvitro.jingmai.ui.BaseFragment;

public class ShopHomeCustomerServiceFragment extends BaseFragment {
}
