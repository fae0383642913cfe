/*
 * Turns a tap on an audience-list entry into a StreamAliActivity model request for that user's
 * short profile, passing the tapped id, the current room id and the viewer's id as Strings.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import com.telvitro.jingmai.ui.live.ui.live.AudienceListBottomSheet;

class AliAudienceItemClickListener implements AudienceListBottomSheet.ItemClickListener {
    final StreamAliActivity activity;

    AliAudienceItemClickListener(StreamAliActivity streamAliActivity) {
        activity = streamAliActivity;
    }

    @Override
    public void onItemClick(int userId) {
        // The int id becomes a String, e.g. 42 becomes "42". The room id is converted the same
        // way.
        activity.model.getSimpleUserInfo(userId + "",
                activity.livePlayResultBean.getRoomid() + "", activity.userId);
    }

    @Override
    public void onClick() {

    }
}
