package com.cynetix.lguiab.model;

/**
 * 공통 정보 외에 추가 필드가 없는 응답 결과
 */
public final class EmptyResult extends BaseResult {
}
