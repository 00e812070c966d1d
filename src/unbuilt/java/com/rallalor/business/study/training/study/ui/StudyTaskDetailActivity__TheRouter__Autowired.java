package com.rallalor.business.study.training.study.ui;

import Z5.f_2;

import androidx.annotation.Keep;

import java.util.LinkedList;

@Keep
public class StudyTaskDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by jdoe, and APT Version is 1.3.0-rc4.";

  public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";

  public static void autowiredInject(Object _object) {
    // Objects of any other type are ignored without error.
    if (_object instanceof StudyTaskDetailActivity) {
      StudyTaskDetailActivity instance = (StudyTaskDetailActivity)_object;
      {
        // Every resolver is asked in turn. A later non-null result overwrites an earlier one, and
        // null leaves courseId as it was. An exception from one resolver is swallowed so the rest
        // still run.
        for (f6.a_2 _resolver : (LinkedList<f6.a_2>) f_2.a_4) {
          try {
            String courseId;
            d6.a_2 _param = new d6.a_2();
            _param.a = "java.lang.String";
            _param.b = "courseId";
            courseId = (String) _resolver.a("java.lang.String", instance, _param);
            if (courseId != null) {
              instance.courseId = courseId;
            }
          } catch (Exception e) {}
        }}
    }
  }
}
