/*
 * Each instance is fixed to a MineFragment and a type code. invoke casts its single argument and
 * passes it, with the fragment, to the matching static update method, returning that method's
 * result.
 */
package com.rallalor.business.maintab.main.tab.mine.ui;

import B6.l_2;

import com.rallalor.business.bcommon.user.entity.UserInfoBean;
import com.rallalor.business.maintab.main.tab.mine.entity.StudyProgressBean;
import com.rallalor.business.maintab.main.tab.mine.entity.UserPropertyBean;

// Routes a callback value to the fragment handler selected by type.
public final class MineFragmentDispatcher implements l_2 {
    public final MineFragment fragment;
    public final int type;

    public MineFragmentDispatcher(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Type 0 expects a Boolean, 1 a UserInfoBean, and 2 a UserPropertyBean; every other value,
        // such as 3 or -1, goes to the study-progress update. A wrong argument type throws
        // ClassCastException, and null for type 0 throws NullPointerException on unboxing.
        switch(this.type) {
            case 0:
                return MineFragment.updateMsgRedDot(this.fragment, ((Boolean)p1).booleanValue());
            case 1:
                return MineFragment.updateUserInfo(this.fragment, (UserInfoBean)p1);
            case 2:
                return MineFragment.updateProperty(this.fragment, (UserPropertyBean)p1);
            default:
                return MineFragment.updateStudyProgress(this.fragment, (StudyProgressBean)p1);
        }
    }
}
