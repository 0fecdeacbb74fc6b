package jp.garlevio.sys1.aozora.util;
