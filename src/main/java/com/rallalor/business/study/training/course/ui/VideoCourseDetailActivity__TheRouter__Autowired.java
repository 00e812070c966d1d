package com.rallalor.business.study.training.course.ui;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import androidx.annotation.Keep;

@Keep
public class VideoCourseDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  public static void autowiredInject(Object _object) {
    // Objects of any other type are ignored without error.
    if (_object instanceof VideoCourseDetailActivity) {
      VideoCourseDetailActivity instance = (VideoCourseDetailActivity)_object;
      {
        // Every resolver is asked in turn. A later non-null result overwrites an earlier one, and
        // null leaves videoDetailInfo as it was. An exception from one resolver is swallowed so the rest
        // still run.
        for (AutowiredParser _resolver : TheRouter.parserList) {
          try {
            com.rallalor.business.study.training.course.entity.CourseDetailInfo videoDetailInfo;
            AutowiredItem _param = new AutowiredItem();
            _param.type = "com.rallalor.business.study.training.course.entity.CourseDetailInfo";
            _param.key = "videoDetailInfo";
            videoDetailInfo = (com.rallalor.business.study.training.course.entity.CourseDetailInfo) _resolver.parse("com.rallalor.business.study.training.course.entity.CourseDetailInfo", instance, _param);
            if (videoDetailInfo != null) {
              instance.videoDetailInfo = videoDetailInfo;
            }
          } catch (Exception e) {}
        }}
    }
  }
}
