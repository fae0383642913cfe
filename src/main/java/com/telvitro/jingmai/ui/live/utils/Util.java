/*
 * Builds a qiniu DnsManager that holds three resolvers in this order: one bound to a fixed server
 * address, a DnspodFree resolver, and the device's default resolver from AndroidDnsServer.
 */
package com.telvitro.jingmai.ui.live.utils;

import android.content.Context;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;

import java.io.IOException;
import java.net.InetAddress;

public class Util {
	public static DnsManager getMyDnsManager(Context context) {
		// 装入一个dns实现
		DnspodFree dnspodResolver ;
		dnspodResolver = new DnspodFree();
		IResolver systemResolver = AndroidDnsServer.defaultResolver(context);
		Resolver publicResolver = null;
		// On failure the trace is printed and publicResolver is left null.
		try {
			publicResolver = new Resolver(InetAddress.getByName("119.29.29.29"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new DnsManager(NetworkInfo.normal, new IResolver[]{publicResolver, dnspodResolver, systemResolver});
	}
}
