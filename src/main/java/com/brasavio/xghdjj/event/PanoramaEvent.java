package com.brasavio.xghdjj.event;

/**
 * 全景
 */
public class PanoramaEvent extends BaseEvent {

}
