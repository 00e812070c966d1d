/*
 * Single-argument invoke dispatcher used by several screens. Each instance holds only a kind;
 * invoke casts its argument to the type that kind expects and returns the result of one static
 * handler. No instance state reaches the handlers, only the argument. Kinds 0 to 28 each have
 * their own handler, and every other value, negatives included, ends in handleAgentBindResult.
 */
package com.rallalor.business.cmpublish.note.apdater;

import B6.l_2;

import H6.e_2;

import com.rallalor.business.bcommon.entity.AgentBindEntity;
import com.rallalor.business.bcommon.entity.BusinessRole;
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity;
import com.rallalor.business.bcommon.user.entity.UserInfoBean;
import com.rallalor.business.cmpublish.model.CityInfo;
import com.rallalor.business.cmpublish.model.GroupItem;
import com.rallalor.business.cmpublish.model.NotePublishItem;
import com.rallalor.business.cmpublish.note.entity.ProductInfo;
import com.rallalor.business.cmpublish.note.entity.WaterfallItem;
import com.rallalor.business.cmpublish.note.ui.CommentListFragment;
import com.rallalor.business.cmpublish.note.ui.LikeCollectFragment;
import com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel;
import com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel;
import com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel;
import com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel;
import com.rallalor.business.cmpublish.talentagent.entity.PromotersBean;
import com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel;
import com.rallalor.business.cmpublish.talentagent.ui.TalentJuniorListActivity;
import com.rallalor.business.cmpublish.view.LocationSearchActivity;
import com.rallalor.business.cmpublish.view.NoteDetailActivity;
import com.rallalor.business.cmpublish.view.NotePublishActivity;
import com.rallalor.business.cmpublish.view.TopicEditText;
import com.rallalor.business.cmpublish.view.fragment.LocationFragment;
import com.rallalor.business.cmpublish.viewmodel.MerchantDetailViewModel;
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment;
import com.rallalor.network.model.State;

// Dispatches to the static callback selected by kind.
public final class NoteAdapterInvoker implements l_2 {
    /**
     * Fixed at construction. It selects both the cast and the handler, so callers must pair each
     * kind with a matching argument, for example kind 6 with a State or kind 13 with an
     * AgentInviteEntity.
     */
    public final int kind;

    public NoteAdapterInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument throws ClassCastException before the handler runs. A null argument
        // passes every cast here and reaches the handler as null.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 go to MyPageNoteAdapter, one mapping a WaterfallItem and one
                // mapping a String.
                return MyPageNoteAdapter.mapWaterfallItem((WaterfallItem) obj);
            case 1:
                return MyPageNoteAdapter.mapText((String) obj);
            case 2:
                // Kinds 2 to 5 all take a Boolean and split between the comment and like
                // fragments, each having an event and a state handler.
                return CommentListFragment.handleBooleanEvent((Boolean) obj);
            case 3:
                return CommentListFragment.handleBooleanState((Boolean) obj);
            case 4:
                return LikeCollectFragment.onBooleanEvent((Boolean) obj);
            case 5:
                return LikeCollectFragment.onBooleanState((Boolean) obj);
            case 6:
                // Kinds 6 to 12, 14, 15 and 27 take a network State, so any of them can consume a
                // State stream. Kind 13 breaks the run with an AgentInviteEntity.
                return CommentListViewModel.handleLoadState((State) obj);
            case 7:
                return CommentListViewModel.handleResultState((State) obj);
            case 8:
                return NoteDetailModel.handleDetailState((State) obj);
            case 9:
                return NoteDetailModel.handleActionState((State) obj);
            case 10:
                return NoteDetailModel.handleUpdateState((State) obj);
            case 11:
                return TalentLevelViewModel.handleLevelState((State) obj);
            case 12:
                return TalentCenterViewModel.handleCenterState((State) obj);
            case 13:
                return TalentCenterViewModel.handleAgentInvite((AgentInviteEntity) obj);
            case 14:
                return TalentCenterViewModel.handleInviteState((State) obj);
            case 15:
                return TalentCenterViewModel.handleInfoState((State) obj);
            case 16:
                // Kinds 16 to 18 each take a distinct entity type: UserInfoBean, PromotersBean and
                // CityInfo.
                return TalentAgentCenterViewModel.handleUserInfo((UserInfoBean) obj);
            case 17:
                return TalentJuniorListActivity.handlePromoter((PromotersBean) obj);
            case 18:
                return LocationSearchActivity.handleCityInfo((CityInfo) obj);
            case 19:
                // Kinds 19, 24 and 25 all take e_2 but reach three different formatters, so the
                // kind alone decides which formatting applies.
                return NoteDetailActivity.formatTagSpan((e_2) obj);
            case 20:
                return NoteDetailActivity.handleText((String) obj);
            case 21:
                return NoteDetailActivity.handleProductInfo((ProductInfo) obj);
            case 22:
                // Kinds 21 to 23 pass a ProductInfo, a GroupItem or a NotePublishItem to the
                // detail and publish screens.
                return NoteDetailActivity.handleGroupItem((GroupItem) obj);
            case 23:
                return NotePublishActivity.handlePublishItem((NotePublishItem) obj);
            case 24:
                return NotePublishActivity.formatTopicMatch((e_2) obj);
            case 25:
                return TopicEditText.formatTopic((e_2) obj);
            case 26:
                return LocationFragment.onLocationFlag((Boolean) obj);
            case 27:
                return MerchantDetailViewModel.onProtoAssemblyResponse((State) obj);
            case 28:
                // Kind 28 turns a BusinessRole into a role name. The default below therefore
                // covers 29 and every value not listed.
                return HomeFragment.roleNameOf((BusinessRole) obj);
            default:
                return HomeFragment.handleAgentBindResult((AgentBindEntity) obj);
        }
    }
}
