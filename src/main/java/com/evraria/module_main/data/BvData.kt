package com.evraria.module_main.data

import com.evraria.module_main.entity.BvEntity

// 首先定义何时的即将要展示的Bv号数组
val bvData: List<BvEntity> = mutableListOf(
    BvEntity(
        "BV1LkBeYoEMS",
        "看完你必须毕业的！玩车知识点！汽车保养知识点！",
        "https://i1.hdslb.com/bfs/archive/bb68b5c10cb325f920cea451c6b8e88b3380c2ee.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV1yJ4m1T7vA",
        "汽车保养多久做一次？需要保养哪些项目？修理工再讲一次，请记住",
        "https://i2.hdslb.com/bfs/archive/302b175f2797e0a47e82466b44de8678cffba77c.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV1PT411A7q6",
        "汽车大保养和小保养有什么区别，到底多久做？一次给你讲清楚",
        "https://i1.hdslb.com/bfs/archive/94dca058b5a4ccc1f43023a0ffee44657a8f32c5.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV1W14y1w753",
        "汽车标准常规保养",
        "https://i2.hdslb.com/bfs/archive/fda873011a26f7fbe37c4508fcb6a53546c5f4b8.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV1HJYQeoEQy",
        "提升汽车保养认知，看这个视频就够了",
        "https://i2.hdslb.com/bfs/archive/1c6e392d3b96b6391960ec8e11e931566b467b63.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV1424y1X7ed",
        "从提车到10万公里，到底要保养哪些东西？",
        "https://i0.hdslb.com/bfs/archive/eeb6aae123c689a6b7470213a1a7422fb41a3675.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV1MZCHYdETc",
        "汽车保养方法和保养周期，建议刚提车的朋友看一看，提升行车经验",
        "https://i1.hdslb.com/bfs/archive/7e62feff47038743891ca8c4bb2ac75f686287f9.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV1Ht411p7Fj",
        "4S店做保养偷工减料？教你完整汽车小保养流程，可不仅仅是换机油",
        "https://i2.hdslb.com/bfs/archive/66e87878ab8fdb95c75d60c7aeb3ea8981586976.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV1DU4y11727",
        "做保养怎样最省钱?30分钟搞定！手把手教你给爱车做保养！",
        "https://i0.hdslb.com/bfs/archive/e6443fa272c056827bfa95b5f9bbc9dbaaa37689.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
    BvEntity(
        "BV18Z4y1e7Yt",
        "汽车机油怎么选？七分钟告诉你，挑选机油所需知道的一切！",
        "https://i2.hdslb.com/bfs/archive/228fdd71ea9f52819f094bef2d59b4de18ca918d.jpg@672w_378h_1c_!web-search-common-cover.avif",
    ),
)
