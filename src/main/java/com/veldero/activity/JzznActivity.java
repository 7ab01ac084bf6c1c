package com.veldero.activity;

/**
 * 就诊指南（wzid, head），与文章详情显示相同
 */
public class JzznActivity extends Web_Activity {
}
